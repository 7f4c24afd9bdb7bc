/*
 * Passes each metadata event from the player to one of two static handlers, fixed at construction:
 * Factory.a when kind is 0, DownloadHelper.c for any other value.
 */
package unnamed;

import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.exoplayer.DefaultRendererCapabilitiesList;
import io.bidmachine.media3.exoplayer.metadata.MetadataOutput;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;

public final class MetadataListener implements MetadataOutput {

	public final int kind;

	public MetadataListener(int clearBehavior) {
		this.kind = clearBehavior;
	}

	@Override
	public void onMetadata(Metadata metadata) {
		switch (kind) {
			case 0:
				DefaultRendererCapabilitiesList.Factory.a(metadata);
				return;
			default:
				DownloadHelper.c(metadata);
				return;
		}
	}
}
