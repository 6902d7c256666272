// Stand-in for the uni-app x runtime: the Java super-interface of IUTSReactive. Its default methods
// return a platform type, which lets the app's reactive wrappers override them as Any or Any?.
package io.dcloud.uniapp.vue;

public interface IUTSReactiveJ {
    default Object toJSON() {
        return ReactivityKt.rawOf(this);
    }

    default Object toLog() {
        return ReactivityKt.rawOf(this);
    }

    default Object toLogV2Simple() {
        return ReactivityKt.rawOf(this);
    }
}
