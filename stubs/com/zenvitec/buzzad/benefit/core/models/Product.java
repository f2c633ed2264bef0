// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The product a shopping ad sells: its price and, when discounted, the discounted price.
package com.zenvitec.buzzad.benefit.core.models;

public class Product {
    private final double price;
    private final Double discountedPrice;

    public Product(double price, Double discountedPrice) {
        this.price = price;
        this.discountedPrice = discountedPrice;
    }

    public double getPrice() {
        return price;
    }

    public Double getDiscountedPrice() {
        return discountedPrice;
    }
}
