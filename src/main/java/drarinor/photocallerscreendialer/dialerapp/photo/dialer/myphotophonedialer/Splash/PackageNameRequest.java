package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import java.util.HashMap;
import java.util.Map;

// Request that sends the app's package name as a parameter.
class PackageNameRequest extends ca.m_2 {
    final SplashScreenActivity activity;

    PackageNameRequest(SplashScreenActivity activity, int i, String str, ba.r_2.b_2 bVar, ba.r_2.a_2 aVar) {
        super(i, str, bVar, aVar);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> j() {
        // The package name is the only parameter sent with the request.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("app_packagename", this.activity.getPackageName());
        return hashMap;
    }
}
