/*
 * Posts the canvas's keyboard runnable through its handler, so the keyboard refreshes on the
 * handler's thread.
 */
package com.kc.libtest.draw.customview;

class KCanvasRefreshThread extends Thread {
    private final KCanvas canvas;

    KCanvasRefreshThread(KCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void run() {
        super.run();
        canvas.handler.post(canvas.keyboardRunnable);
    }

}
