// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Qualifier of an injected unit id.
package com.zenvitec.dagger.base.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnitId
