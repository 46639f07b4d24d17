/*
 * Takes a ranking delivered as a string-keyed map and builds from it a list sorted by amount,
 * largest first.
 */
package com.raltedex.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Uc_top_top_listActModel extends BaseActModel
{
	private Map<String, RebateRankModel> list;
	private List<RebateRankModel> listRebateRank;

	public List<RebateRankModel> getListRebateRank()
	{
		return listRebateRank;
	}

	public Map<String, RebateRankModel> getList()
	{
		return list;
	}

	public void setList(Map<String, RebateRankModel> list)
	{
		this.list = list;
		// On null or empty input the sorted list is not rebuilt and keeps its earlier value, which
		// is null if never built.
		if (list == null || list.isEmpty())
		{
			return;
		}
		listRebateRank = new ArrayList<RebateRankModel>();
		for (Map.Entry<String, RebateRankModel> item : list.entrySet())
		{
			listRebateRank.add(item.getValue());
		}
		// Uses the entry's own ordering, so map keys are dropped and the highest amounts come
		// first.
		Collections.sort(listRebateRank);
	}

}
