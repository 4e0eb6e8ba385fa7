package com.prilania.router.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Router settings. nativeRouteSchema lists the URI schemes that name a screen: a route "main"
 * opens the activity whose intent filter takes VIEW for scheme://main.
 */
public class Option {
    public List<String> nativeRouteSchema = new ArrayList<>();
}
