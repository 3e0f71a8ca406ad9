// Stand-in for the StartApp SDK's Ad: no ad is ever made.
package com.startapp.android.publish;

public class Ad {
}
