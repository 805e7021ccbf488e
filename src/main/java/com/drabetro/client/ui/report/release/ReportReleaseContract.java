package com.drabetro.client.ui.report.release;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.ReportClassifiesEntity;
import com.drabetro.client.data.model.ReportReleaseEntity;

import java.util.List;

/** 拍单-发布 */
public class ReportReleaseContract {
  interface IReleasePresenter extends IBasePresenter<IReleaseView> {

    /**
     * 发布拍单
     *
     * @param entity 所有的表单数据
     */
    void release(ReportReleaseEntity entity);

    /**
     * 拍单的分类信息
     *
     * @param cateid 分类id
     */
    void getClassifiesList(int cateid);
  }

  /**
   * The view half of the report release screen.
   */
  interface IReleaseView extends IBaseView {

    /** @param success 发布是否成功 true 成功 false 失败 */
    void releaseResult(boolean success, String result);

    /** @param list 获取到的 分类菜单 */
    void getClassifiesListResult(List<ReportClassifiesEntity> list);
  }
}
