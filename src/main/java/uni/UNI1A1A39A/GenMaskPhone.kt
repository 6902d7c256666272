/*
 * A singleton String-to-String function that returns GenPagesActorAccountCancel's masked form of a
 * phone string.
 */
package uni.UNI1A1A39A

internal object GenMaskPhone : (String) -> String {
    override fun invoke(phone: String): String = GenPagesActorAccountCancel.gen_maskPhone_fn(phone)
}
