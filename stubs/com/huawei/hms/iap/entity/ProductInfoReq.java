// Stand-in for com.huawei.hms.iap.entity.ProductInfoReq, from outside code no registry serves
// (not served): only the members the bundled code calls; they do nothing and answer empty.
package com.huawei.hms.iap.entity;

public class ProductInfoReq {
}
