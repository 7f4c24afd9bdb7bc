/*
 * Packs a target, a payload and two long values into a Runnable whose run method picks one of six
 * static calls by the type field. Type 1 asks the table game service for an invitation response,
 * using the two longs as table and operator ids, and if one comes back posts a follow-up runnable
 * to the activity's UI thread. The other types forward all four values unchanged to a dispatcher
 * method. The five-argument constructor can set any type, while the DialogOwner constructor fixes
 * type 1.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.gameservice.IInvitationResponse;

import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

public final class DispatchRunnable5 implements Runnable {
	public final int type;
	public final Object target;
	public final Object payload;
	public final long first;
	public final long second;

	public DispatchRunnable5(DialogOwner target, long first, long second, String payload) {
		type = 1;
		this.target = target;
		this.first = first;
		this.second = second;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (type) {
			case 0:
				AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) this.target,
						(String) this.payload, this.first, this.second);
				return;
			case 1: {
				long tableId = this.first;
				long operatorId = this.second;
				String correlationId = (String) this.payload;
				DialogOwner response = (DialogOwner) this.target;
				TableGameService service = (TableGameService) response.service;
				// With no service the task does nothing, and a RemoteException from the lookup is
				// swallowed, so a failed lookup just skips the UI update.
				if (service != null) {
					try {
						IInvitationResponse invitationResponse = service.getInvitationResponse(tableId, operatorId);
						if (invitationResponse != null) {
							((BaseAppServiceActivity) response.activity).runOnUiThread(
									new DispatchRunnable(response, invitationResponse, correlationId, 21));
						}
					} catch (RemoteException ignored) {
					}
				}
				return;
			}
			case 2:
				VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.target,
						(String) this.payload, this.first, this.second);
				return;
			case 3:
				com.yandex.mobile.ads.impl.hh.a.h((com.yandex.mobile.ads.impl.hh.a) this.target, (String) this.payload,
						this.first, this.second);
				return;
			case 4:
				com.my.tracker.obfuscated.j2.c((com.my.tracker.obfuscated.j2) this.target,
						(com.my.tracker.obfuscated.b3) this.payload, this.first, this.second);
				return;
			// Any type outside 0 to 4, negatives included, falls through to this call.
			default:
				com.yandex.mobile.ads.impl.td2.a.g((com.yandex.mobile.ads.impl.td2.a) this.target,
						(String) this.payload, this.first, this.second);
				return;
		}
	}

	public DispatchRunnable5(Object target, Object payload, int type, long first, long second) {
		this.type = type;
		this.target = target;
		this.payload = payload;
		this.first = first;
		this.second = second;
	}
}
