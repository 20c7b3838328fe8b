/*
 * Plain holder for one listed app: its id, name, image source string and store link, filled by
 * MoreAppsResponseListener from one JSON entry. The id has a setter but no getter, so code outside
 * this class cannot read it back.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

public class MoreAppItem {

    private String id;

    private String appName;

    private String appImage;

    private String appLink;

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setId(String id) {
        this.id = id;
    }

}
