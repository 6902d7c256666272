/*
 * Zero-argument callback that carries the redirectingToLogin Ref into a GenPagesMarketDetail
 * function. Because it holds one Ref, repeated invocations share a single flag.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class SetupRedirectGuestToLogin : () -> Unit {
    private var redirectingToLogin: Ref<Boolean>;
    constructor(redirectingToLogin: Ref<Boolean>) {
        this.redirectingToLogin = redirectingToLogin;
    }
    override fun invoke() = GenPagesMarketDetail.`setup$lambda$23$gen_redirectGuestToLogin_fn`(redirectingToLogin);
}
