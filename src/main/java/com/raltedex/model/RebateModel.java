package com.raltedex.model;

/**
 * A list element of Uc_referrals_indexActModel; no caller reads its members.
 */
public class RebateModel
{
}
