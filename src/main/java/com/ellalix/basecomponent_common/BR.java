package com.ellalix.basecomponent_common;

/**
 * ================================================
 * 由于每个 Module 的 {@code BR} 都会根据 Module 下的 layout 生成,
 * 所以当引用其他 Module 或者其他 Module 又引用了别的 Module 的 library 时，
 * 特别是当 Module 的层级比较深时，很容易出现找不到其他 Module 的 {@code BR}
 * 因为每个 Module 下的 dataBinding variable 都是不确定且不唯一的
 * 所以此处统一处理，所有 dataBinding 的 variable 绑定 name 都是此处指定
 * 每个 module 如果想扩展自己的 {@link androidx.databinding.Bindable} 属性
 * 也必须在此处以 public static final int 声明, 必须不能和 {@link #_all}
 * 以及已有的声明重复
 * <p>
 * library 中声明的字段不能和此处重复
 * ================================================
 */
public class BR {
    /**
     * Reserved id 0; every other variable id declared here must differ from it and from each
     * other.
     */
    public static final int _all = 0;
}
