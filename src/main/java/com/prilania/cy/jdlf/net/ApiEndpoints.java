/*
 * Holds the path templates and the parameter and header names for one backend host. Nested classes
 * group endpoints by path. Each child extends its parent so it can build on the parent's BASE or
 * BASE_URL and reach the parent's names by inheritance. Paths under Api carry a "{version}"
 * template segment, while the Location and Measure groups start at "/location" and "/measure" with
 * no version. The outer class is package-private and some groups are private, so only the net
 * package can read these values.
 */
package com.prilania.cy.jdlf.net;

class ApiEndpoints {

    /**
     * Absolute host root; every path constant below begins with "/" and holds no host.
     */
    static final String BASE_URL = "https://api.service.example/";

    interface UrlPath {
        /**
         * ApiExecutor passes its version string, "v2" from getDefault, to the service calls of
         * endpoints built on Api.BASE.
         */
        String VERSION  = "version";
    }

    interface Headers {
        /**
         * ApiExecutor.getHeadersMap stores the saved user id and token under these two header
         * names.
         */
        String USER_ID    = "User-Id";
        String USER_TOKEN = "User-Token";
    }

    private static class Api {
        /**
         * The braces come from string concatenation around UrlPath.VERSION, so renaming that
         * constant renames the placeholder in every versioned path.
         */
        static final String BASE          = "/api/{" + UrlPath.VERSION + "}"; // api/{version}
    }

    private static class User extends Api {
        /**
         * User is private, so code outside this class reaches its paths only through the
         * package-visible subclasses below, such as Login and GetSms.
         */
        static final String BASE_URL      = Api.BASE + "/user"; // api/{version}/user
        /**
         * Login, LoginByPhone and GetInfo reach PHONE through User by inheritance, and GetSms
         * redeclares it with the same value.
         */
        static final String PHONE         = "phone";
    }

    static class Layout extends Api {
        static final String BASE_URL      = Api.BASE + "/huxing"; // /api/{version}/huxing

        /**
         * Search declares no BASE_URL of its own, so Layout.Search.BASE_URL resolves to Layout's
         * value.
         */
        static class Search extends Layout {
            static final String URL             = Layout.BASE_URL + "/search/"; // /api/{version}/huxing/search/
            /**
             * CITY_ID, QUERY, COUNT and START_INDEX repeat the values in Community.Search as
             * separate constants, so changing one set does not change the other.
             */
            static final String CITY_ID         = "city_id";
            static final String COMMUNITY_ID    = "community_id";
            static final String LAYOUT          = "layout";
            static final String MIN_AREA        = "min_area";
            static final String MAX_AREA        = "max_area";
            static final String QUERY           = "query";
            static final String COUNT           = "count";
            static final String START_INDEX     = "start_index";
        }
    }

    static class Card extends Api {
        static final String BASE_URL      = Api.BASE + "/card"; // /api/{version}/card
        /**
         * Accept and Number extend Card, so both expose MOBILE and USER_TOKEN through inheritance.
         */
        static final String MOBILE        = "mobile";
        static final String USER_TOKEN    = "user_token";

        static class Accept extends Card {
            static final String URL       = Card.BASE_URL + "/accept/"; // /api/{version}/card/accept/
        }

        static class Number extends Card {
            static final String URL       = Card.BASE_URL + "/number/"; // /api/{version}/card/number/
        }
    }

    static class Config extends Api {
        static final String BASE_URL      = Api.BASE + "/config"; // /api/{version}/config

        static class HuxingLayout extends Config {
            static final String URL       = Config.BASE_URL + "/huxing-layout/"; // /api/{version}/config/huxing-layout/
        }
    }

    /**
     * Measure and Location have no Api.BASE prefix, so no path built from them holds a version
     * placeholder.
     */
    private static class Measure {
        static final String BASE           = "/measure";
        /**
         * Shared key; Owner.Add.HOUSE_NUM and House.Copy.HOUSE_NUM both alias it, so both
         * endpoints send the same name.
         */
        static final String HOUSE_NUM      = "house_num";
    }

    private static class Location {
        static final String BASE           = "/location";
    }

    static class Login extends User {
        static final String URL        = User.BASE_URL  + "/login/";  // api/{version}/user/login/
        static final String CODE       = "code";
    }

    static class LoginByPhone extends User {
        static final String URL        = User.BASE_URL  + "/login_by_phone/"; // api/{version}/user/login_by_phone/
        static final String SIGN       = "sign";
    }

    static class GetSms extends User {
        static final String URL        = User.BASE_URL  + "/sms-code/";  // api/{version}/user/sms-code/
        static final String PHONE      = User.PHONE;
    }

    static class GetInfo extends User {
        static final String URL        = User.BASE_URL  + "/info/";  // api/{version}/user/info/
    }

    static class Logout extends User {
        static final String URL        = User.BASE_URL  + "/logout/";  // api/{version}/user/logout/
    }

    static class Province extends Location {
        static final String BASE_URL = Location.BASE + "/province"; // /location/province

        static class List extends Province {
            static final String URL = Province.BASE_URL + "/list/"; // /location/province/list/
        }
    }

    static class City extends Location {
        static final String BASE_URL = Location.BASE + "/city";     // /location/city

        static class List extends City {
            static final String URL = City.BASE_URL + "/list/"; // /location/city/list/
            /**
             * The only parameter name declared for the city list.
             */
            static final String PROVINCE_ID = "province_id";
        }
    }

    static class Community extends Location {
        static final String BASE_URL = Location.BASE + "/community";    // /location/community

        static class Search extends Community {
            static final String URL = Community.BASE_URL + "/search/";  // /location/community/search/
            static final String CITY_ID = "city_id";
            static final String QUERY = "query";
            static final String COUNT = "count";
            static final String START_INDEX = "start_index";
        }
    }

    static class Owner extends Measure {
        static final String BASE_URL = Measure.BASE + "/owner"; // /measure/owner
        /**
         * Declared on Owner, so Owner.Add and Owner.List expose it as CHIEF_ID as well; House.Save
         * declares its own with the same value.
         */
        static final String CHIEF_ID = "chief_id";

        static class Add extends Owner {
            static final String URL                 = Owner.BASE_URL + "/add/"; // /measure/owner/add/
            static final String MOBILE              = "owner_mobile";
            static final String NAME                = "owner_name";
            static final String HOUSE_NUM           = Measure.HOUSE_NUM;
            static final String TYPE                = "house_type";
            static final String AREA                = "area";
            /**
             * The Java name CITY maps to the parameter named "district".
             */
            static final String CITY                = "district";
            static final String IS_NEW              = "is_new";
            static final String DECORATION_TYPE     = "decorate_type";
            static final String ADDRESS             = "address";
        }

        static class List extends Owner {
            /**
             * Paging here uses page and page_size, unlike the start_index and count pair of the
             * two search endpoints.
             */
            static final String URL         = Owner.BASE_URL + "/list/"; // measure/owner/list/
            static final String PAGE_SIZE   = "page_size";
            static final String PAGE        = "page";
        }
    }

    static class Chief extends Measure {
        /**
         * Resolves to "/measure/chief".
         */
        static final String BASE_URL = Measure.BASE + "/chief";

        static class Detail extends Chief {
            static final String URL = Chief.BASE_URL + "/detail/";  // /measure/chief/detail/
        }
    }

    static class Upload extends Measure {
        /**
         * Built straight from Measure.BASE rather than a group BASE_URL; ApiExecutor.uploadFile
         * sends its file part under UP_FILE.
         */
        static final String URL = Measure.BASE + "/zipfile/upload/";    // /measure/zipfile/upload/
        static final String UP_FILE = "file";
        static final String ZIP_TYPE = "zip_type";
    }

    static class House extends Measure {
        static final String BASE_URL = Measure.BASE + "/house"; // /measure/house

        static class Save extends House {
            static final String URL             = House.BASE_URL + "/save/"; // /measure/house/save/
            /**
             * Save and Update each declare FILE_URL and OBJ_FILE_URL with the same values, and
             * House itself declares neither.
             */
            static final String FILE_URL        = "file_url";
            static final String OBJ_FILE_URL    = "obj_file_url";
            static final String IS_COPY         = "is_copy";
            static final String CHIEF_ID        = "chief_id";
            static final String CHIEF_MOBILE    = "chief_mobile";
            static final String CHIEF_NAME      = "chief_name";
            static final String OWNER_MOBILE    = "owner_mobile";
            static final String WORK_ORDER_ID   = "work_order_id";
        }

        static class Detail extends House {
            /**
             * Carries a "{houseUUID}" template segment that must be filled for each request; Sync
             * uses the same placeholder name.
             */
            static final String URL    = House.BASE_URL + "/detail/{houseUUID}/"; // measure/house/detail/{houseUUID}/
        }

        static class Sync extends House {
            static final String URL    = House.BASE_URL + "/sync/{houseUUID}/"; // /measure/house/sync/{houseUUID}/
        }

        static class Copy extends House {
            static final String URL = House.BASE_URL + "/copy/";  // measure/house/copy/
            static final String HOUSE_NUM = Measure.HOUSE_NUM;
        }

        static class Update extends House {
            static final String URL             = House.BASE_URL + "/update/"; // /measure/house/update/
            static final String FILE_URL        = "file_url";
            static final String OBJ_FILE_URL    = "obj_file_url";
        }

        static class Delete extends House {
            /**
             * Resolves to "/measure/house/delete/" from House.BASE_URL.
             */
            static final String URL = House.BASE_URL + "/delete/";
        }
    }

}
