/*
 * An activity that adds nothing to android.app.Activity.
 */
package com.raltedex.dc;

public class OrderDetailReservationActivity_dc extends android.app.Activity
{
}
