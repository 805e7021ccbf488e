package com.drabetro.client.config;

/**
 * @desc 个人中心—常量类（）包括审核状态值等，
 */
public class BlogConstant {

    /**修改资料，待审核*/
    public static final int MODIFY_UNDER_REVIEW=0;
    /**修改资料，审核通过*/
    public static final int MODIFY_AUDIT_SUCCESS =1;
    /**修改资料，审核失败*/
    public static final int MODIFY_AUDIT_FAILED=2;

    /**帖子顾，待审核*/
    public static final int BLOG_STATUS_TO_BE_REVIEWED =10;
    /**帖子审核通过*/
    public static final int BLOG_STATUS_REVIEW_APPROVED =14;
    /**帖子审核失败*/
    public static final int BLOG_STATUS_REVIEW_REJECTION =13;

    /**审核通过*/
    public static final int AUDIT_SUCCESS =3;
    /**审核失败*/
    public static final int BLOCKED =4;
    /**被禁止申请*/
    public static final int FORBIDDEN =5;

}
