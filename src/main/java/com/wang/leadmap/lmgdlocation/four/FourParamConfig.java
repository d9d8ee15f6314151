package com.wang.leadmap.lmgdlocation.four;

/**
 * @Title: FourParamConfig
 * @Description: 平面四参数：X、Y 平移（米），旋转角（弧度），尺度因子
 */
public class FourParamConfig {
    //X 方向平移
    private double dx;
    //Y 方向平移
    private double dy;
    //旋转角 弧度
    private double rotation;
    //尺度因子，1 为不缩放
    private double scale;

    public FourParamConfig(double dx, double dy, double rotation, double scale) {
        this.dx = dx;
        this.dy = dy;
        this.rotation = rotation;
        this.scale = scale;
    }

    public double getDx() {
        return dx;
    }

    public double getDy() {
        return dy;
    }

    public double getRotation() {
        return rotation;
    }

    public double getScale() {
        return scale;
    }
}
