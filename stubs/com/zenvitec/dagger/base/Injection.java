// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's provider registry: component providers by name ("BuzzAdBenefit", "BuzzAdBenefit-pop").
package com.zenvitec.dagger.base;

import java.util.HashMap;
import java.util.Map;

public final class Injection {
    public static final Map<String, Object> providerMap = new HashMap<>();

    private Injection() {
    }

    public static Map<String, Object> getProviderMap() {
        return providerMap;
    }
}
