// Stand-in for a bundled HTTP library's response (a library internal, not served): the body and a
// builder copying it. Only the bundled library fragments use it.
package unnamed;

public class Response {
    public Object body;

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.body = body;
        return builder;
    }

    public static class Builder {
        public Object body;

        public Response build() {
            Response response = new Response();
            response.body = body;
            return response;
        }
    }
}
