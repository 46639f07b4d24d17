/*
 * A reply model that adds no fields to BaseActModel.
 */
package com.raltedex.dc.model;

import com.raltedex.model.BaseActModel;

public class Dc_consignee_indexActModel extends BaseActModel
{
}
