package com.ia.developers;

import android.content.Context;
import android.media.MediaPlayer;

/** Plays the app's short tone once when made; toString gives the tone's android.resource Uri. */
public class MyMediaPlayer {

    private final Context context;

    public MyMediaPlayer(Context context) {
        this.context = context;
        MediaPlayer player = MediaPlayer.create(context, R.raw.tone);
        // create returns null when the sound cannot be opened: then nothing plays.
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        }
    }

    @Override
    public String toString() {
        return "android.resource://" + context.getPackageName() + "/" + R.raw.tone;
    }
}
