package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

/**
 * Keys of the view map that SampleCropActivity binds a unified native ad through.
 */
public class Constant {
    /**
     * These values serve only as map keys, so they must stay distinct from one another.
     */
    public static final String AD_UNIFIED_HEADLINE = "headline";
    public static final String AD_UNIFIED_BODY = "body";
    public static final String AD_UNIFIED_CALL_TO_ACTION = "call_to_action";
    public static final String AD_UNIFIED_MEDIA = "media";
}
