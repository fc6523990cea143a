/*
 * Holds one website's name, link and grid icon.
 */
package com.pritelin.spher_android;

import android.graphics.drawable.Drawable;

public class WebSiteListData {
    public String webSiteName;
    public String webSiteLink;
    public Drawable webSiteIcon;
}
