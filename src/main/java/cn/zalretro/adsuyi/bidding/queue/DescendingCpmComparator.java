package cn.zalretro.adsuyi.bidding.queue;

import java.util.Comparator;

/**
 * Orders prices highest first. A null price throws NullPointerException.
 */
class DescendingCpmComparator implements Comparator<Double> {
    public DescendingCpmComparator() {}

    @Override
    public int compare(Double price1, Double price2) {
        // 这里直接使用 price2 和 price1 调用 compareTo 实现降序排序
        return price2.compareTo(price1);
    }
}
