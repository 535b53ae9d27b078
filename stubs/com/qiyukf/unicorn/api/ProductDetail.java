// Stand-in for the QiYu customer-service SDK, which no registry serves: a product the chat is about. The app
// never fills one in, so it has no fields.
package com.qiyukf.unicorn.api;

public class ProductDetail {
}
