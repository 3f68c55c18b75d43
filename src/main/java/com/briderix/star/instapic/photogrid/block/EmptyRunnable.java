/*
 * Runnable whose run does nothing; it never uses the MainActivity it holds.
 */
package com.briderix.star.instapic.photogrid.block;

class EmptyRunnable implements Runnable {
    final MainActivity owner;
    EmptyRunnable(MainActivity owner){
        this.owner = owner;
    }
    public void run() {
    }
}
