/*
 * Declares only a callback for being told a video has finished.
 */
package com.ixbetia.channel;

public class VideoView {
	public interface OnFinishListener {
		void onVideoFinish();
	}
}
