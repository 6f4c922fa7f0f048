// Stand-in for the SandPay cashier SDK's paid-order record (com.pay.paytypelibrary), which no
// registry here serves. The stand-in cashier never pays, so none is ever handed out.
package com.pay.paytypelibrary.base;

public class OrderInfo {
}
