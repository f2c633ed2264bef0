/*
 * Wraps the next Retrofit response converter so that a body whose declared length is 0 becomes an
 * empty string instead of reaching the delegate.
 */
package com.bririria.playgeto.network

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class NullSafeConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, Any>? {
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        return Converter<ResponseBody, Any> {
            // OkHttp reports -1 for an unknown length, and that case still goes to the delegate.
            return@Converter when(it.contentLength()){
                0L -> ""
                else -> delegate.convert(it)
            }
        }
    }
}
