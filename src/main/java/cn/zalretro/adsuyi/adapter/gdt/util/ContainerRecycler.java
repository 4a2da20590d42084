/*
 * Finds or marks the container that ad views are reused in, and moves it into the place of an
 * outer NativeAdContainer when needed. prepareContainers first calls findRecyclerContainer to look
 * for a view carrying the recycler tag; when there is none, it tags the root itself. On every path
 * it stamps the recycler with the master class, so a later call with the same class searches
 * upward for an inner container instead of rearranging views.
 */
package cn.zalretro.adsuyi.adapter.gdt.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.zalretro.adsuyi.adapter.gdt.R;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * 广点通广告容器回收器
 */
import java.util.ArrayList;

public class ContainerRecycler {

    /**
     * 需被可复用容器替换的容器类型
     */
    public static ArrayList<Class<? extends ViewGroup>> recyclableContainerClasses = new ArrayList<>();

    static {
        // Only NativeAdContainer is registered, so only ancestors of that class are swapped out in
        // prepareContainers.
        recyclableContainerClasses.add(NativeAdContainer.class);
    }

    /**
     * 在原来的视图结构上查找或标记可复用容器，必要时将其插入到原容器的位置
     * @return ViewGroup[2]数组。0：回收容器，1：内部容器（未找到时为 null）
     */
    public static ViewGroup[] prepareContainers(ViewGroup rootAdContainer, Class masterContainerClass, Class innerContainerClass) {
        // rootAdContainer must be non-null, since it is searched and may be tagged directly.
        ViewGroup recyclableContainer = null;
        ViewGroup insertContainer = null;
        ViewGroup[] result = new ViewGroup[2];
        result[0] = recyclableContainer;
        result[1] = insertContainer;

        // 第一步，寻找或构建 可复用回收容器
        recyclableContainer = findRecyclerContainer(rootAdContainer);
        if (recyclableContainer == null) {
            recyclableContainer = rootAdContainer;
            recyclableContainer.setTag(R.id.adsuyi_gdt_container_tag_recycler, "adrf_ad_container_tag_recycler");
        } else {
            // 是否存在master， inner容器，然后根据结构赋值
            Object curRecyclerType = recyclableContainer.getTag(R.id.adsuyi_gdt_container_class_recycler);
            if (curRecyclerType != null && curRecyclerType.equals(masterContainerClass)) {
                ViewGroup checkLv = recyclableContainer;
                int lv = 1;
                // Starts at the recycler itself and climbs one parent per pass, checking at most
                // 19 levels while lv runs from 2 to 20. If a parent is not a ViewGroup, checkLv
                // stays where it is and the loop uses up its remaining passes.
                while (checkLv instanceof ViewGroup && lv < 20) {
                    lv++;
                    if (innerContainerClass.isInstance(checkLv)) {
                        insertContainer = checkLv;
                        break;
                    }
                    if (checkLv.getParent() instanceof ViewGroup)
                        checkLv = (ViewGroup) checkLv.getParent();
                }
            }

            if (insertContainer == null) {
                // 向上查找最外层的可替换容器，用回收容器替换它
                ViewGroup checkUpLv = recyclableContainer;
                ViewGroup deliverView = null;
                // Walks all the way up instead of stopping at the first match, so deliverView ends
                // up as the outermost ancestor of a registered class; with two nested
                // NativeAdContainers, the outer one is replaced.
                while (checkUpLv != null && checkUpLv.getParent() instanceof ViewGroup) {
                    checkUpLv = (ViewGroup) checkUpLv.getParent();
                    boolean isNeedDeliver = false;
                    for (Class recyclableContainerClass : recyclableContainerClasses) {
                        if (recyclableContainerClass.isInstance(checkUpLv)) {
                            isNeedDeliver = true;
                            break;
                        }
                    }
                    if (isNeedDeliver) deliverView = checkUpLv;
                }

                if (deliverView != null && deliverView.getParent() instanceof ViewGroup) {
                    ViewGroup deliverViewParent = (ViewGroup) deliverView.getParent();
                    // The index is read before any removal. The recycler sits inside deliverView,
                    // so detaching it does not shift deliverView's position in deliverViewParent.
                    // It must be detached because a view that still has a parent cannot be added
                    // again.
                    int deliverViewIndex = deliverViewParent.indexOfChild(deliverView);
                    // remove
                    if (recyclableContainer.getParent() instanceof ViewGroup)
                        ((ViewGroup) recyclableContainer.getParent()).removeView(recyclableContainer);
                    deliverViewParent.removeView(deliverView);
                    // add
                    deliverViewParent.addView(recyclableContainer, deliverViewIndex, deliverView.getLayoutParams());
                }
            }
        }

        // Stamped on both paths, so the next call with the same masterContainerClass takes the
        // inner-container search.
        recyclableContainer.setTag(R.id.adsuyi_gdt_container_class_recycler, masterContainerClass);

        result[0] = recyclableContainer;
        result[1] = insertContainer;
        return result;
    }

    /**
     * Pre-order depth-first search: root is checked before its children, and the first tagged view
     * in child order is returned. Returns null when no view in the tree carries the tag.
     */
    public static ViewGroup findRecyclerContainer(ViewGroup root) {
        Object lvTag = root.getTag(R.id.adsuyi_gdt_container_tag_recycler);
        if (lvTag != null && lvTag.equals("adrf_ad_container_tag_recycler")) {
            return root;
        } else {
            int childCount = root.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = root.getChildAt(i);
                if (childView instanceof ViewGroup) {
                    ViewGroup childRet = findRecyclerContainer((ViewGroup) childView);
                    if (childRet != null) {
                        return childRet;
                    }
                }
            }
            return null;
        }
    }
}
