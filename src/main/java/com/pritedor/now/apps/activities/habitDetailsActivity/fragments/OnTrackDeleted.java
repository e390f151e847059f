/*
 * Callback run after a track has been deleted, so owners can refresh.
 */
package com.pritedor.now.apps.activities.habitDetailsActivity.fragments;

public interface OnTrackDeleted {
    void onTrackDeleted();
}
