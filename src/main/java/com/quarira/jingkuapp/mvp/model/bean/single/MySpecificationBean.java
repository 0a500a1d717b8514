/*
 * Holds a price, an int count and a list of SpecificationBean items, filled through either
 * constructor or the setters. Nothing is computed or checked, and the list is kept by reference.
 */
package com.quarira.jingkuapp.mvp.model.bean.single;

import java.util.List;

public class MySpecificationBean {

   private double price;
   /**
    * An int here, while BestSpcBean stores its count as a long.
    */
   private int num;
   private List<SpecificationBean> specificationBean;

   public double getPrice() {
      return price;
   }

   public void setPrice(double price) {
      this.price = price;
   }

   public int getNum() {
      return num;
   }

   public void setNum(int num) {
      this.num = num;
   }

   @Override
   public String toString() {
      return "MySpecificationBean{" +
              "price='" + price + '\'' +
              ", num=" + num +
              ", specificationBean=" + specificationBean +
              '}';
   }

   public List<SpecificationBean> getSpecificationBean() {
      return specificationBean;
   }

   public void setSpecificationBean(List<SpecificationBean> specificationBean) {
      this.specificationBean = specificationBean;
   }

   /**
    * Leaves price 0.0, num 0 and the list null.
    */
   public MySpecificationBean() {
   }

   public MySpecificationBean(double price, int num, List<SpecificationBean> specificationBean) {
      this.price = price;
      this.num = num;
      this.specificationBean = specificationBean;
   }

}
