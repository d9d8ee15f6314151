package com.wang.leadmap.lmgdlocation.four;

/**
 * @Title: FourParam
 * @Description: 平面四参数坐标转换：x' = dx + k(x cosθ - y sinθ)，y' = dy + k(x sinθ + y cosθ)
 */
public class FourParam {

    private final FourParamConfig config;

    public FourParam(FourParamConfig config) {
        this.config = config;
    }

    /**
     * 转换一个平面坐标
     *
     * @return {x', y'}
     */
    public double[] transform(double x, double y) {
        double k = config.getScale();
        double cos = Math.cos(config.getRotation());
        double sin = Math.sin(config.getRotation());
        double tx = config.getDx() + k * (x * cos - y * sin);
        double ty = config.getDy() + k * (x * sin + y * cos);
        return new double[]{tx, ty};
    }
}
