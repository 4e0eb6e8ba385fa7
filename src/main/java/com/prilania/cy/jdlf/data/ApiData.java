/*
 * Gson-mapped data holders for the app's API calls, grouped by call: each nested interface names
 * one call and holds its Response class and, where the call sends a body, a Request class. Types
 * used by several calls, such as Layout, PicMetaData and Designer, sit directly under ApiData.
 * Types nested in an interface are implicitly public and static, so they are referenced as
 * ApiData.Login.Request and built with a plain new. Fields carry the JSON key names, with
 * @SerializedName where the Java name differs, and a key missing from a reply leaves its field at
 * null, 0 or false. Layout alone implements Parcelable.
 */
package com.prilania.cy.jdlf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Data holder for API requests and responses
 */
public interface ApiData {

    /*
     * 交付管理
     */
    /**
     * 交付列表
     */
    interface ChiefDetail {
        /**
         * Three-level reply: this record holds owners in owner_list and each Owner holds houses in
         * house_list; a list stays null when its key is absent or null in the JSON, so check
         * before iterating.
         */
        final class Response {

            public List<Owner> owner_list;

            public String chief_id;

            public String create_time;
            public String modify_time;
            public String mobile;
            public String name;
            public int state;

            public static class Owner {
                public String address;
                public String building_area;
                public String create_time;
                public String district;
                public String house_num;
                public String house_type;
                public int is_new;
                public String mobile;
                public String modify_time;
                public String name;
                public int state;
                public int work_order_id;

                public List<House> house_list;

                /**
                 * Carries the same keys as HouseDetail.Response except that it adds no and lacks
                 * obj_pkg, so code moving data between the two must handle those fields
                 * separately.
                 */
                public static class House {
                    public String area_file;
                    public String area_simple_file;
                    public String cad_file;
                    public String create_time;
                    public String house_num;
                    public int is_copy;
                    public String lf_file; // lf文件链接地址
                    public String modify_time;
                    public String mtl_file;
                    public String name;
                    public String no;
                    public String obj_file; // obj文件
                    public String owner_mobile;
                    public String pic_file;
                    public String pkg;
                    public int state;
                    public int work_order_id;
                }
            }
        }
    }

    /**
     * 请求code
     */
    interface RequestAccessCode {
        /**
         * No fields, so Gson skips every key in the reply; the object only shows that a body was
         * parsed.
         */
        class Response {
        }
    }

    interface CardAccept {
        class Response {
            public String kcard;
            public String security_code;
        }
    }

    /**
     * results holds LayoutConfig entries, declared at the ApiData level rather than inside this
     * interface.
     */
    interface LayoutConfiguration {
        class Response {
            public List<LayoutConfig> results;
        }
    }

    class LayoutConfig {
        public int id;
        public String name;
    }

    interface SearchLayout {
        /**
         * One page of Layout records with the server's paging numbers copied as sent; this class
         * does not tie records.size() to count.
         */
        class Response {
            public int city_id;
            public int count;
            public String query;
            public List<Layout> records;
            public int start_index;
            public int total_count;
        }
    }

    /**
     * The only Parcelable type here; Gson fills it through the public no-arg constructor, while
     * CREATOR rebuilds it from a Parcel through the protected constructor.
     */
    class Layout implements Parcelable {
        /**
         * Android finds this field by the exact name CREATOR when unparceling Layout, so it must
         * stay public, static and keep that name.
         */
        public static final Parcelable.Creator<Layout> CREATOR = new Parcelable.Creator<Layout>() {
            @Override
            public Layout createFromParcel(Parcel in) {
                return new Layout(in);
            }

            @Override
            public Layout[] newArray(int size) {
                // Returns an array of nulls of the requested size for the Parcel code to fill.
                return new Layout[size];
            }
        };

        public int city_id;
        public int community_id;
        public boolean standard;
        public String community_name;
        public String create_time;
        public String city_name;
        public int id;
        public int layout;
        public String name;
        public String no;
        /**
         * area is a double here, a float in RecommendedCase.Case and a String in Designs and
         * DesignDetail, so values move between them only with a conversion.
         */
        public double area;
        public String preview_url;
        public String modify_time;
        public String layout_label;

        /**
         * Java drops the implicit constructor once another is declared, so this keeps new Layout()
         * available, and Gson uses it when present.
         */
        public Layout() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; adding, removing or
         * reordering a field on one side only shifts every later read and yields garbled values.
         */
        protected Layout(Parcel in) {
            city_id = in.readInt();
            community_id = in.readInt();
            // The boolean travels as one byte: writeToParcel sends 1 for true and 0 for false, and
            // any nonzero byte reads back as true.
            standard = in.readByte() != 0;
            community_name = in.readString();
            create_time = in.readString();
            city_name = in.readString();
            id = in.readInt();
            layout = in.readInt();
            name = in.readString();
            no = in.readString();
            area = in.readDouble();
            preview_url = in.readString();
            modify_time = in.readString();
            layout_label = in.readString();
        }

        /**
         * Must mirror the Parcel constructor field for field; flags is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(city_id);
            dest.writeInt(community_id);
            dest.writeByte((byte) (standard ? 1 : 0));
            // writeString accepts null and readString returns null for it, so a null string field
            // survives the round trip unchanged.
            dest.writeString(community_name);
            dest.writeString(create_time);
            dest.writeString(city_name);
            dest.writeInt(id);
            dest.writeInt(layout);
            dest.writeString(name);
            dest.writeString(no);
            dest.writeDouble(area);
            dest.writeString(preview_url);
            dest.writeString(modify_time);
            dest.writeString(layout_label);
        }

        /**
         * 0 declares that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    interface CommunitySearch {
        class Response {
            public List<Community> records;
        }
    }

    class Community {
        public String city_name;
        public int huxing_count;
        public int id;
        public String name;
    }

    /**
     * Generic page of records; T is erased at runtime, so Gson yields typed elements only when
     * parsing with the full parameterized type, for example through a TypeToken, otherwise
     * elements come back as Gson's generic maps.
     */
    interface LocList {
        class Response<T> {
            public List<T> records;
        }
    }

    /**
     * province_name is a plain string, not a reference to a Province id.
     */
    class City {
        public int id;
        public String name;
        public String pinyin;
        public String pinyin_initial;
        public String province_name;
    }

    class Province {
        public int id;
        public String name;
        public String pinyin;
        public String pinyin_initial;
    }

    interface Authorization {
        class Response {
            public String phone;

            /**
             * Returns the raw field, null when the reply had no phone key.
             */
            public String getPhone() {
                return phone;
            }
        }
    }

    /**
     * 确认交付页面
     */
    interface HouseDetail {
        /**
         * Flat reply for one house, with no owner or list wrapper around it as in ChiefDetail.
         */
        final class Response {
            public String house_num;
            public String owner_mobile; // 屋主电话
            public String name; // 名称

            public int state;

            public String lf_file; // lf文件链接地址
            public String cad_file;

            public String area_file;
            public String area_simple_file;
            public String mtl_file;
            public String obj_file; // obj文件
            public String obj_pkg; // obj压缩包
            public String pic_file;
            public String pkg;

            public int work_order_id;

            public int is_copy;
            public String create_time;
            public String modify_time;
        }
    }

    interface SaveHouseTypeInfo {

        /**
         * Same two private fields and accessors as UpdateHouseTypeInfo.Response; Gson writes
         * private fields by reflection, so the setters are not needed for parsing.
         */
        final class Response {
            private String house_num;
            private String lf_file;

            public String getHouse_num() {
                return house_num;
            }

            public void setHouse_num(String house_num) {
                this.house_num = house_num;
            }

            public String getLf_file() {
                return lf_file;
            }

            public void setLf_file(String lf_file) {
                this.lf_file = lf_file;
            }
        }
    }

    interface UpdateHouseTypeInfo {

        /**
         * Gson sends each field under its Java name, so the body keys are house_num, file_url and
         * isObj; renaming a field changes the wire format.
         */
        final class Request {
            String house_num;
            String file_url;
            boolean isObj;

            /**
             * Package-private, so only code in the data package can build this request.
             */
            Request(String house_num, String file_url, boolean isObj) {
                this.house_num = house_num;
                this.file_url = file_url;
                this.isObj = isObj;
            }
        }

        final class Response {
            private String house_num;
            private String lf_file;

            public String getHouse_num() {
                return house_num;
            }

            public void setHouse_num(String house_num) {
                this.house_num = house_num;
            }

            public String getLf_file() {
                return lf_file;
            }

            public void setLf_file(String lf_file) {
                this.lf_file = lf_file;
            }
        }
    }

    interface CreateOwner {

        final class Response {
            /**
             * work_order_id is a String here but an int in ChiefDetail and HouseDetail, so
             * comparing them needs a conversion.
             */
            private String work_order_id;

            public String getWork_order_id() {
                return work_order_id;
            }

            public void setWork_order_id(String work_order_id) {
                this.work_order_id = work_order_id;
            }
        }

        final class Request {

            /**
             * Every field, area included, is a String and goes out under its Java name, so the key
             * for the last one is decorationType in camel case.
             */
            String name;
            String mobile;
            String city;
            String style;
            String type;
            String address;
            String area;
            String decorationType;

            /**
             * Arguments run name, mobile, city, style, type, address, area, decorationType; all
             * are Strings, so a swapped pair still compiles.
             */
            Request(String name, String mobile, String city, String style, String type, String address, String area, String decorationType) {
                this.name = name;
                this.mobile = mobile;
                this.city = city;
                this.style = style;
                this.type = type;
                this.address = address;
                this.area = area;
                this.decorationType = decorationType;
            }
        }
    }

    interface Upload {

        final class Response {
            private String file_url;

            public String getFile_url() {
                return file_url;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }
        }
    }

    /*
     * 教程列表
     */
    interface TutorialList {
        class Response {
            public List<Tutorial> results;
            public int total_count;
            public int total_page;
        }

        class Tutorial {
            public String no;
            public String name;
            public String video;
            public String img;

            @SerializedName("abstract")
            public String abstractX;
            public String content;
            public int author_id;
            public String author_name;
            public String teacher_name;
            public int tutorial_type_id;
            public String tutorial_type_name;
            public int grade;
            public int view_count;
            public boolean is_youku;
            public String create_time;
            public String modify_time;
            public int state;
        }
    }

    /*
     * 帖子详情
     */
    interface PostDetail {

        /**
         * PostDetail.Post differs from Posts.Post: here labels is a list of plain strings, while
         * the list version holds Label objects with id and name.
         */
        class Response {
            public Post post;
            public List<Comment> comments;
        }

        class Post {
            public String no;
            public int block_id;
            public String content;
            public String create_time;
            public String modify_time;
            public int topic_id;
            public int user_id;
            public String title;
            public String img_url;
            public List<String> labels;
            public int view_count;
            public int collection_count;
            public int is_recommend;
            public int tread_count;
            public int comment_count;
            public int is_top;
            public int like_count;
            public int essence;
        }

        class Comment {
            public int id;
            public int post_id;
            public String content;
            public String create_time;
            public String modify_time;
            public int user_id;
            public int index;
            public int comment_id;
            public int sub_comment_id;
        }
    }

    /*
     * 发表反馈意见
     */
    interface Feedback {
        class Response {
        }
    }

    /*
     * 更换手机号
     */
    interface ChangeMobile {
        class Response {
        }
    }

    /*
     * 帖子列表
     */
    interface Posts {

        /**
         * Paging keys here are total, num_pages and page, unlike the total_count and total_page
         * pairs used by other replies.
         */
        class Response {
            public int total;
            public int num_pages;
            public int page;
            public List<Post> posts;
        }

        class Post {
            public String no;
            public int block_id;
            public int reward;
            public String create_time;
            public String modify_time;
            public int topic_id;
            public int user_id;
            public String title;
            public String text_content;
            public String img_url;
            public int view_count;
            public int collection_count;
            public int is_recommend;
            public int tread_count;
            public int comment_count;
            public int is_top;
            public int like_count;
            public int essence;
            public String nickname;
            public String avatar;
            public List<Label> labels;
            public String content;

            /**
             * Separate from PostLabels.Label though both hold id and name; the two types are not
             * assignable to each other.
             */
            public static final class Label {
                public int id;
                public String name;
            }
        }
    }

    interface PostCreate {

        class Response {
            public String post_no;
        }
    }

    interface PostUploadImage {

        class Response {
            public String img;
            /**
             * width and height are 0 when the reply omits them.
             */
            public int width;
            public int height;
        }
    }

    /*
     * 标签分类
     */
    interface PostLabels {

        class Response {
            public List<Label> labels;
        }

        class Label {
            public int id;
            public String name;
        }
    }

    /*
     * 板块分类
     */
    interface PostCategories {

        class Response {
            public List<Category> blocks;
        }

        class Category {
            public int id;
            public String name;
            /**
             * sort_index is kept as sent; nothing in this class sorts blocks by it.
             */
            public int sort_index;
        }
    }

    /*
     * 推荐案例
     */
    interface RecommendedCase {

        class Response {
            public List<Case> records;
        }

        class Case {
            public String no;
            public int content_id;
            public String design_no;
            public float area;
            public int layout;
            public int user_id;
            public int style;
            public String content;
            public String create_time;
            public String modify_time;
            public String fpath;
            public String style_desc;
            public String layout_desc;
            public String name;
            public String community_name;
            public int community_id;
            public int city_id;
            public String intro;
            public int state;
            /**
             * designer is parsed from a nested JSON object into the shared Designer class, and
             * renders is a list of plain strings.
             */
            public Designer designer;
            public boolean has_content;
            public List<String> renders;
            public int view_count;
            public int collection_count;
            public int sort_index;
        }
    }

    class Designer {
        /**
         * Both avatar and avatar_url are kept as received; neither is derived from the other here.
         */
        public String name;
        public String avatar;
        public String avatar_url;
        public String city;
        public String experience;
    }

    /*
     * 编辑设计
     */
    interface DesignUpdateNote {
        class Response {
        }
    }

    /*
     * 相关VR
     */
    interface DesignPano {

        class Response {
            public int count;
            public List<PanoData> pano_list;
        }

        class PanoData {
            public String no;
            public String name;
            public String url;
            public int count;
        }
    }

    /*
     * 设计列表
     */
    interface Designs {

        class Response {
            public int total_count;
            public List<MetaData> results;
            public int total_page;
            public int page;
        }

        class MetaData {
            public int id;
            public String no;
            public String huxing_no;
            public int style;
            @SerializedName("style_name")
            public String tyle_name;
            public String area;
            /**
             * layout is a String here but an int in Layout and RecommendedCase.Case.
             */
            public String layout;
            public String name;
            public String modify_time;
            public String address;
            public String preview_url;
        }
    }

    /*
     * 获取设计详情
     */
    interface DesignDetail {

        /**
         * Renders arrive in five typed RenderCollection lists plus the untyped render list; each
         * stays null when its key is missing.
         */
        class Response {
            public int id;
            public String no;
            public String huxing_no;
            public int style;
            public String style_name;
            public String area;
            public String layout;
            public String name;
            public String preview_url;
            public String modify_time;
            public String address;
            public String note;
            public String huxing_name;
            public int has_pano;
            public int image_count;
            public int processing_count;
            /**
             * List<?> gives Gson no element type, so elements come back as generic maps, lists,
             * strings, numbers or booleans.
             */
            public List<?> render;
            public String pano_url;
            public List<RenderCollection> full_renders;
            public List<RenderCollection> overlook_renders;
            public List<RenderCollection> roaming_renders;
            public List<RenderCollection> normal_renders;
            public List<RenderCollection> panorama_renders;
        }

        class RenderCollection {
            public int index;
            public String room_name;
            public int room_type;
            public List<PicMetaData> data;
            public int count;

            /**
             * Builds an empty collection for roomName with count, index and room_type 0, so
             * callers can iterate or add to data without a null check; for example getDefault("A")
             * gives room_name A and data.size() 0.
             */
            public static RenderCollection getDefault(String roomName) {
                RenderCollection defaultCollection = new RenderCollection();
                defaultCollection.count = 0;
                defaultCollection.index = 0;
                defaultCollection.room_name = roomName;
                defaultCollection.room_type = 0;
                // A fresh list on each call, so default collections never share their data.
                defaultCollection.data = new ArrayList<>();
                return defaultCollection;
            }
        }
    }

    /*
     * 通过编号请求对应渲染图的url
     */
    interface RenderUrl {

        class Response {
            public String url;
            public String no;
        }
    }

    /*
     * 获取渲染图列表
     */
    interface DetailCollection {
        class Response {
            public int total_count;
            public List<PicMetaData> results;
            public int total_page;
            public int page;
        }
    }

    /*
     * 收藏列表获取
     */
    interface CollectionRender {

        class Response {
            public List<PicMetaData> results;
        }
    }

    /*
     * 图片元数据
     */
    class PicMetaData {
        /**
         * This one image record type serves RenderCollection.data and the results of
         * DetailCollection and CollectionRender, so a field added here appears in all three.
         */
        public String no;
        public String design_no;
        public String url;
        public int index;
        public String room_name;
        public int room_type;
        public int mode;
        public int hd;
        public String display_time;
        public String create_time;
        public String photo_url;
        public int count;
    }

    /*
     * 分享设计
     */
    interface DesignShare {

        class Response {
            public String no;
            public String name;
            public String content;
            public String share_url;
            public String preview_url;
        }
    }

    /*
     * 渲染高清图
     */
    interface UpgradeRender {

        class Response {
            /**
             * The reply keeps state and status, and photo_url and origin_photo_url, as separate
             * fields, each mapped from its own key.
             */
            public String no;
            public String design_no;
            public int mode;
            public int hd;
            public String camera;
            public boolean beautify;
            public int state;
            public String create_time;
            public String origin_photo_url;
            public String photo_url;
            public int status;
        }
    }

    /*
     * 删除渲染图
     */
    interface DeleteRender {
        class Response {
            public List<String> render_no_list;
        }
    }

    /*
     * 创建全景浏览
     */
    interface CreatePanorama {

        /**
         * Unlike the other requests, fields are public and there is no constructor, so callers set
         * them after new Request(); with Gson's default settings a field left null is left out of
         * the JSON.
         */
        class Request {
            public String design_no;
            public String start_no;
            public List<String> render_nos;
        }

        class Response {
            public String pano_url;
        }
    }

    /*
     * 获取用户信息
     */
    interface GetInfo {

        class Response {
            public int following;
            public String birthdate;
            public List<?> tags;
            public int point;
            public String intro;
            public String level;
            public String avatar;
            public String nickname;
            public String location;
            public String email;
            public int fans;
            public int reward;
            public int message_count;
            public String gender;
            public String registered;
            public List<?> work;
            /**
             * phone is a long, so a leading zero cannot be kept and a non-numeric string in the
             * reply fails to parse; Authorization.Response holds phone as a String.
             */
            public long phone;
            public int coin;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public long getPhone() {
                return phone;
            }

            public int getCoin() {
                return coin;
            }
        }
    }

    /*
     * 手机号获取验证码
     * SMS => Short Message Service
     */
    interface GetSms {

        class Response {
            public String code;
        }

        class Request {
            /**
             * Set once in the constructor; final does not stop Gson from writing it out when
             * serializing.
             */
            final String phone;

            public Request(String phone) {
                this.phone = phone;
            }
        }
    }

    /*
     * 手机端退出登录
     */
    interface Logout {

        class Response {
        }
    }

    /*
     * 第三方绑定手机号
     */
    interface BindPhone {

        class Response {
        }

        class Request {
            final String oauthType;
            final String openid;
            final String uid;
            final String phone;

            /**
             * All four arguments are Strings in the order oauthType, openid, uid, phone, so a
             * swapped pair compiles unnoticed.
             */
            public Request(String oauthType, String openid, String uid, String phone) {
                this.oauthType = oauthType;
                this.openid = openid;
                this.uid = uid;
                this.phone = phone;
            }
        }
    }

    /*
     * 第三方登录
     */
    interface AppOauth {

        class Response {
            /**
             * Same user_id and token as Login.Response, but without expires or the accessor
             * methods.
             */
            public int user_id;
            public String token;
        }

        class Request {
            final String oauthType;
            final String openid;
            final String uid;
            final String nickname;
            final String gender;
            final String avatar;

            /**
             * Six String arguments in a fixed order; the field names, including camel case
             * oauthType, become the JSON keys.
             */
            public Request(String oauthType, String openid, String uid, String nickname, String gender, String avatar) {
                this.oauthType = oauthType;
                this.openid = openid;
                this.uid = uid;
                this.nickname = nickname;
                this.gender = gender;
                this.avatar = avatar;
            }
        }
    }

    /*
     * 登录
     */
    interface Login {

        class Response {
            public int user_id;
            public String token;
            public int expires;

            /**
             * As text, the form in which the user id is stored.
             */
            public String getUser_id() {
                // For example user_id 1234 gives "1234", and a reply without user_id gives "0"
                // rather than null.
                return String.valueOf(user_id);
            }

            public String getToken() {
                return token;
            }
        }

        class Request {
            final String phone;
            final String code;

            public Request(String phone, String code) {
                this.phone = phone;
                this.code = code;
            }
        }
    }


}
