/*
 * A mutable pair of string key and string value; the setters replace either field in place, and
 * nothing checks for null.
 */
package world.media.selfie.camera.activity;

public class KeyValue {
	private String key;
	private String value;
        
         public KeyValue(String key ,String value){
        	 this.key = key;
        	 this.value = value;
         }
         
         public String getValue(){
        	 return value;
         }
         
         public void setValue(String value){
        	 this.value = value;
         }
         
         public String getKey(){
        	 return key;
         }
         public void setKey(String key){
        	 this.key = key;
         }
}
