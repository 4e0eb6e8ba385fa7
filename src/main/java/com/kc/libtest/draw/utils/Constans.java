/*
 * Mutable static strings that hold service endpoints: a base address for model files, model
 * category and model list queries, and project upload and fetch. They are not final, so code can
 * reassign them at runtime.
 */
package com.kc.libtest.draw.utils;

public class Constans {
    //OSS基地址
    public static String ossBaseUrl = "http://models.oss.example/";

    //模型分类列表
    public static String categoryListUrl = "http://203.0.113.10:8890/ModelApi/GetCategoryList";
    //模型列表
    public static String modelListUrl = "http://203.0.113.10:8890/ModelApi/GetModelList";
    //上传工程信息
    public static String uploadProjectUrl = "http://www.app.example:8090/Api/App/UploadProjects";
    //获取工程信息
    public static String getProjectUrl = "http://www.app.example:8090/Api/App/GetProject";

}
