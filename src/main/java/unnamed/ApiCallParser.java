/*
 * Turns an API response into a result object by dispatching on a fixed variant number to one of
 * the static helpers of the likes or market service. It also serves as an activity-result listener
 * that hands each result on to the login button. Each instance is built for one variant, which
 * never changes afterwards, so an instance always uses the same helper.
 */
package unnamed;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.likes.LikesService;
import com.vk.sdk.api.market.MarketService;

public final class ApiCallParser implements ApiResponseParser, Listener {

   /**
    * Set once in the constructor and read on every parseResponse call; it does nothing except pick
    * the helper.
    */
   public final int variant;


   public ApiCallParser(int variant) {
      this.variant = variant;
   }

   /**
    * The cast throws ClassCastException when result is not a
    * CallbackManager.ActivityResultParameters.
    */
   public void onActivityResult(Object result) {
      LoginButton.c((CallbackManager.ActivityResultParameters)result);
   }

   public Object parseResponse(ResponseJson response) {
      // Variants 0 to 3 go to the likes service and 5 to 28 to the market service; 4 has no case
      // of its own.
      switch(this.variant) {
      case 0:
         return LikesService.b(response);
      case 1:
         return LikesService.d(response);
      case 2:
         return LikesService.e(response);
      case 3:
         return LikesService.c(response);
      case 5:
         return MarketService.j(response);
      case 6:
         return MarketService.c(response);
      case 7:
         return MarketService.n(response);
      case 8:
         return MarketService.B(response);
      case 9:
         return MarketService.m(response);
      case 10:
         return MarketService.o(response);
      case 11:
         return MarketService.F(response);
      case 12:
         return MarketService.E(response);
      case 13:
         return MarketService.b(response);
      case 14:
         return MarketService.g(response);
      case 15:
         return MarketService.t(response);
      case 16:
         return MarketService.q(response);
      case 17:
         return MarketService.e(response);
      case 18:
         return MarketService.A(response);
      case 19:
         return MarketService.u(response);
      case 20:
         return MarketService.p(response);
      case 21:
         return MarketService.y(response);
      case 22:
         return MarketService.D(response);
      case 23:
         return MarketService.a(response);
      case 24:
         return MarketService.x(response);
      case 25:
         return MarketService.l(response);
      case 26:
         return MarketService.f(response);
      case 27:
         return MarketService.z(response);
      case 28:
         return MarketService.k(response);
      // Reached for variant 4, for negative values and for anything above 28. For example, variant
      // 29 is parsed with MarketService.i.
      default:
         return MarketService.i(response);
      }
   }
}
