/*
 * Bundles a start callback and a stop callback into one object, so callers can begin and end an
 * action through a single value.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenerationAnimation: UTSObject {
    open var start: () -> Unit;
    open var stop: () -> Unit;
    constructor(start: () -> Unit, stop: () -> Unit) {
        this.start = start
        this.stop = stop
    }
}
