package com.rentedex.betterhorses;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;

/** After each test, puts the options back to the values the mod ships with and releases the sprint key. */
abstract class DefaultConfigTest {
    /**
     * Read once at class load, before any test changes an option, so these are the shipped values.
     */
    private static final Map<Field, Object> defaults = new HashMap<>();

    static {
        try {
            for (Field option : BetterHorsesConfig.class.getFields()) {
                defaults.put(option, option.get(null));
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @AfterEach
    void restoreConfig() throws IllegalAccessException {
        for (Map.Entry<Field, Object> option : defaults.entrySet()) {
            option.getKey().set(null, option.getValue());
        }
        // The key lives in the one shared client, so a held key would carry into the next test.
        Example.holdSprintKey(false);
    }
}
