/*
 * Holds one entry of a rebate ranking, a name and an amount, and keeps a formatted copy of the
 * amount for display; instances compare so that sorting puts larger amounts first.
 */
package com.raltedex.model;

import com.raltedex.utils.SDFormatUtil;

public class RebateRankModel implements Comparable<RebateRankModel>
{

	private double money;
	private String moneyFormat;
	private String name;

	public String getMoneyFormat()
	{
		return moneyFormat;
	}

	public double getMoney()
	{
		return money;
	}

	public void setMoney(double money)
	{
		this.money = money;
		// The formatted text is rebuilt on every setMoney, so it stays null until the amount is
		// first set.
		this.moneyFormat = SDFormatUtil.formatMoneyChina(money);
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public int compareTo(RebateRankModel another)
	{
		// Reversed order: an amount of 50 returns -1 against 20, so sorting places 50 first.
		return money > another.getMoney() ? -1 : (money == another.getMoney() ? 0 : 1);
	}

}
