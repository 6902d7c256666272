package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray

/** Forwards to the component's generated WeChat file type helper with the captured audio extensions. */
internal class WechatFileTypeFunction internal constructor(private val audioExtensions: UTSArray<String>) : (String, String) -> Number {
    /**
     * audioExtensions is fixed at construction and passed ahead of kind and ext.
     */
    override fun invoke(kind: String, ext: String): Number {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_wechatFileType_fn`(audioExtensions, kind, ext)
    }
}
