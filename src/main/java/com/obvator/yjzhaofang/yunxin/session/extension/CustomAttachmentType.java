package com.obvator.yjzhaofang.yunxin.session.extension;

/**
 * 自定义消息类型
 */

public interface CustomAttachmentType {
    // 贴图
    int Sticker = 3;

    // 楼盘消息
    int Custom = 5;

    // 打给客服的电话
    int Phone = 6;

    // 自定义消息
    int CustomMessage = 7;

    // 回执消息
    int Receipt = 8;

    // 图片gif
    int ImgGif = 9;

    // 我的订单
    int MyOrderCustomMsg = 10;

}
