/*
 * Carries a user's rebate summary: a total amount, weekly and all-time ranks, and amounts keyed by
 * level in a string-keyed map.
 */
package com.raltedex.model;

import java.util.Map;

public class Uc_top_indexActModel extends BaseActModel
{

	private double total_money;
	private Map<String, Double> my_money;
	private int rank_week;
	private int rank_all;

	/**
	 * The level is turned into its string key, so level 2 reads key "2". A missing map, a missing
	 * key or a null value all give 0 rather than an error.
	 */
	public double getMoneyByLevel(int level)
	{
		double money = 0;
		if (my_money != null)
		{
			Double m = my_money.get(String.valueOf(level));
			if (m != null)
			{
				money = m;
			}
		}
		return money;
	}

	public double getTotal_money()
	{
		return total_money;
	}

	public void setTotal_money(double total_money)
	{
		this.total_money = total_money;
	}

	public int getRank_week()
	{
		return rank_week;
	}

	public void setRank_week(int rank_week)
	{
		this.rank_week = rank_week;
	}

	public int getRank_all()
	{
		return rank_all;
	}

	public void setRank_all(int rank_all)
	{
		this.rank_all = rank_all;
	}

	public Map<String, Double> getMy_money()
	{
		return my_money;
	}

	public void setMy_money(Map<String, Double> my_money)
	{
		this.my_money = my_money;
	}

}
