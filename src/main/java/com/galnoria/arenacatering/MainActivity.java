/*
 * Starts a Cordova activity and, once the base setup has run, loads the configured launch URL.
 */
package com.galnoria.arenacatering;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity 
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        loadUrl(launchUrl);
    }
}
