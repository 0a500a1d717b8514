/*
 * Holds a price, a count, a change flag and a list of attribute groups, each of which holds a list
 * of selectable values. The three levels nest as static classes: BestSpcBean holds
 * BestChildSpcBean items, which hold BestChildrenSpcBean items. Objects are filled through
 * constructors or setters. No method computes or checks anything, and every list is stored and
 * returned as the same reference the caller supplied.
 */
package com.quarira.jingkuapp.mvp.model.bean.single;

import java.util.List;

public class BestSpcBean {

   private double price;

   /**
    * Kept as a long, while the four-argument constructor takes an int and widens it. Values above
    * Integer.MAX_VALUE can be stored only through setNum.
    */
   private long num;

   /**
    * Read through isChange() and written through setChange(); toString does not print it.
    */
   private boolean isChange;
   private List<BestChildSpcBean> specificationBean;

   public boolean isChange() {
      return isChange;
   }

   public void setChange(boolean change) {
      isChange = change;
   }

   public double getPrice() {
      return price;
   }

   public void setPrice(double price) {
      this.price = price;
   }

   public long getNum() {
      return num;
   }

   public void setNum(long num) {
      this.num = num;
   }

   /**
    * Arguments map one to one onto the fields; for example, price 9.5 and num 2 give num 2L. The
    * list is kept by reference, so later edits to it by the caller show through
    * getSpecificationBean.
    */
   public BestSpcBean(double price, int num,boolean isChange ,List<BestChildSpcBean> specificationBean) {
      this.price = price;
      this.num = num;
      this.isChange = isChange;
      this.specificationBean = specificationBean;
   }

   /**
    * Leaves price 0.0, num 0, isChange false and specificationBean null until setters run.
    */
   public BestSpcBean() {
   }

   @Override
   public String toString() {
      // For price 9.5 and num 2 this yields MySpecificationBean{price='9.5', num=2,
      // specificationBean=[...]}, with the list printed through each element's toString.
      return "MySpecificationBean{" +
              "price='" + price + '\'' +
              ", num=" + num +
              ", specificationBean=" + specificationBean +
              '}';
   }

   public List<BestChildSpcBean> getSpecificationBean() {
      return specificationBean;
   }

   /**
    * Replaces the stored list reference; it is the counterpart of getSpecificationBean despite the
    * different name.
    */
   public void setBestChildSpcBean(List<BestChildSpcBean> specificationBean) {
      this.specificationBean = specificationBean;
   }

   /**
    * One attribute group: its names, the chosen id, two flags and the list of values it offers.
    */
   public static class BestChildSpcBean {
      private String attr_type;
      private String name;        //属性名称
      private String defaultName; //筛选属性
      private String chooseName;  //选中属性
      /**
       * Held as a String, whereas is_axial beside it is a boolean.
       */
      private String is_main;
      private String chooseId;
      private boolean is_axial;
      private List<BestChildrenSpcBean> values;

      public BestChildSpcBean(String attr_type, String name, String defaultName, String chooseName, String is_main, String chooseId, boolean is_axial, List<BestChildrenSpcBean> values) {
         this.attr_type = attr_type;
         this.name = name;
         this.defaultName = defaultName;
         this.chooseName = chooseName;
         this.is_main = is_main;
         this.chooseId = chooseId;
         this.is_axial = is_axial;
         this.values = values;
      }

      public String getDefaultName() {
         return defaultName;
      }

      public void setDefaultName(String defaultName) {
         this.defaultName = defaultName;
      }

      public String getChooseId() {
         return chooseId;
      }

      public void setChooseId(String chooseId) {
         this.chooseId = chooseId;
      }

      public String getChooseName() {
         return chooseName;
      }

      public void setChooseName(String chooseName) {
         this.chooseName = chooseName;
      }

      public String getAttr_type() {
         return attr_type;
      }

      public void setAttr_type(String attr_type) {
         this.attr_type = attr_type;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getIs_main() {
         return is_main;
      }

      /**
       * Leaves every String and the values list null and is_axial false.
       */
      public BestChildSpcBean() {
      }

      public void setIs_main(String is_main) {
         this.is_main = is_main;
      }

      public List<BestChildrenSpcBean> getValues() {
         return values;
      }

      public void setValues(List<BestChildrenSpcBean> values) {
         this.values = values;
      }

      public boolean isIs_axial() {
         return is_axial;
      }

      public void setIs_axial(boolean is_axial) {
         this.is_axial = is_axial;
      }

      @Override
      public String toString() {
         // Prints all eight fields, with values expanded through BestChildrenSpcBean.toString.
         return "BestChildSpcBean{" +
                 "attr_type='" + attr_type + '\'' +
                 ", name='" + name + '\'' +
                 ", defaultName='" + defaultName + '\'' +
                 ", chooseName='" + chooseName + '\'' +
                 ", is_main='" + is_main + '\'' +
                 ", chooseId='" + chooseId + '\'' +
                 ", is_axial=" + is_axial +
                 ", values=" + values +
                 '}';
      }

      /**
       * One selectable value: a label, an id and whether it is selected.
       */
      public static class BestChildrenSpcBean {
         private String label;
         private String id;
         private boolean is_select;

         public boolean isIs_select() {
            return is_select;
         }

         public void setIs_select(boolean is_select) {
            this.is_select = is_select;
         }


         public String getLabel() {
            return label;
         }

         public void setLabel(String label) {
            this.label = label;
         }

         public String getId() {
            return id;
         }

         public void setId(String id) {
            this.id = id;
         }

         public BestChildrenSpcBean() {
         }

         public BestChildrenSpcBean(String label, String id, boolean is_select) {
            this.label = label;
            this.id = id;
            this.is_select = is_select;
         }

         @Override
         public String toString() {
            // For label A, id 1 and is_select true this gives ValuesBean{label='A', id='1',
            // is_select=true}.
            return "ValuesBean{" +
                    "label='" + label + '\'' +
                    ", id='" + id + '\'' +
                    ", is_select=" + is_select +
                    '}';
         }
      }
   }
}
