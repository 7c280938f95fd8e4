package brameno.library.network.response;

import brameno.library.network.model.BaseGson;

public class BaseResponse extends BaseGson {
}
