/*
 * Encoder that writes the a and b values of an ft object to the l75 context under the field names
 * "filename" and "contents".
 */
package unnamed;

import java.io.IOException;

public final class er implements k75 {
    public static final er a = new er();
    public static final FieldDescriptor b = FieldDescriptor.a("filename");
    public static final FieldDescriptor c = FieldDescriptor.a("contents");

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        ft file = (ft) ((lp0) value);
        l75 context = (l75) encoderContext;
        context.g(er.b, file.a);
        context.g(c, file.b);
    }
}
