/*
 * Holds one settings row: a drawable resource id and title, read by WeatherAdapter.
 */
package com.pridenor.setting;

// Weather data class
public class Weather {
    public int icon;
    public String title;

    // Weather constructor
    public Weather() {
        super();
    }

    public Weather(int icon, String title) {
        super();
        this.icon = icon;
        this.title = title;
    }
}
