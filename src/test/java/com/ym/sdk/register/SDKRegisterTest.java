/*
 * Checks that each of the seven registers returns a non-empty JSON object. Its keys must be
 * interface names under com.ym.sdk.base that start with I, and its values must be qualified class
 * names.
 */
package com.ym.sdk.register;

import static org.junit.Assert.assertTrue;

import com.ym.sdk.router.IRegisterRouter;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Iterator;
import java.util.List;

public class SDKRegisterTest {

    @Test
    public void pluginMapsBindBaseInterfacesToClassNames() throws Exception {
        List<IRegisterRouter> registers = List.of(new SDKRegister0132819e9(), new SDKRegister3ef744880(),
                new SDKRegister58fe06b5c(), new SDKRegister5f5a7c204(), new SDKRegister81a8d82f9(),
                new SDKRegisterb06658deb(), new SDKRegisterced2c433b());
        // One or more package segments that start with a lowercase letter, then a simple name that
        // starts with a capital. A bare name such as Foo does not match.
        String className = "([a-z]\\w*\\.)+[A-Z]\\w*";
        for (IRegisterRouter register : registers) {
            JSONObject plugins = new JSONObject(register.getPluginClass());
            // The register's name labels any failure.
            assertTrue(register.getName(), plugins.length() > 0);
            for (Iterator<String> keys = plugins.keys(); keys.hasNext(); ) {
                String key = keys.next();
                assertTrue(key, key.matches("com\\.ym\\.sdk\\.base\\.I[A-Z]\\w*"));
                assertTrue(key, plugins.getString(key).matches(className));
            }
        }
    }
}
