// Stand-in for the uni-app x runtime: the result handed to success callbacks of asynchronous APIs that return nothing else.
package io.dcloud.uniapp.extapi

open class AsyncApiSuccessResult(var errMsg: String = "ok")
