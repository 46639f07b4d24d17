/*
 * An empty base type shared by SearchFoodModel and SearchStoreModel, so one list can hold both.
 */
package com.raltedex.dc.model;

public class ContainerModel
{
}
