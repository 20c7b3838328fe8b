package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

// Posted with a delay once the apps data has been parsed.
class DelayedFetchRunnable implements Runnable {
    final AppsDataResponseListener owner;

    DelayedFetchRunnable(AppsDataResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reaches the activity through the listener that posted this runnable.
        this.owner.activity.openLetsGo();
    }
}
