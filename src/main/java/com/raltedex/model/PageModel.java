/*
 * Paging state: the current page, starting at 1, and the total page count, both of which update
 * copies from another PageModel.
 */
package com.raltedex.model;

public class PageModel
{
	private int page = 1;
	private int page_total;

	public int getPage()
	{
		return page;
	}

	public void setPage(int page)
	{
		this.page = page;
	}

	public void setPage_total(int page_total)
	{
		this.page_total = page_total;
	}

	public void resetPage()
	{
		page = 1;
	}

	/**
	 * Moves to the next page; false when the last page is already shown.
	 */
	public boolean increment()
	{
		// Page 2 of 3 moves to 3 and returns true; while page_total is still 0 the page never
		// advances.
		if (page < page_total)
		{
			page++;
			return true;
		}
		return false;
	}

	public void update(PageModel p)
	{
		if (p != null)
		{
			page = p.page;
			page_total = p.page_total;
		}
	}
}
