/*
 * Callback that receives the id of the track that a track change produced.
 */
package com.pritedor.now.apps.util.trackManager;

public interface TrackHandleListener {

    void OnTrackCreated(int idHabito);
}
